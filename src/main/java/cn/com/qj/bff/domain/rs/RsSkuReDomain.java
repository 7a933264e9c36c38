/*
 * Bean with a single String field, goodsType, and its accessor pair.
 */
package cn.com.qj.bff.domain.rs;

public class RsSkuReDomain {

	private String goodsType;

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
}
