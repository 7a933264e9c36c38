/*
 * Middle-level bean for one goods line of a stock record. It carries its own id and code, the same
 * opstoreCode field the header has, type codes, and a BigDecimal quantity and weight. It also
 * holds a nested list of SKU lines.
 */
package cn.com.qj.bff.domain.wh;

import java.math.BigDecimal;
import java.util.List;

public class WhOpstoreGoodsDomain {

	private Integer opstoreGoodsId;
	private String opstoreGoodsCode;
	/**
	 * Same field name as the header's opstoreCode, which links a line to its header by value.
	 */
	private String opstoreCode;
	private String storeGoodsType;
	private String storeGoodsBtype;
	private BigDecimal goodsNum;
	private BigDecimal goodsWeight;
	/**
	 * Null unless set or bound from JSON.
	 */
	private List<WhOpstoreSkuDomain> whOpstoreSkuDomainList;

	public Integer getOpstoreGoodsId() {
		return opstoreGoodsId;
	}

	public void setOpstoreGoodsId(Integer opstoreGoodsId) {
		this.opstoreGoodsId = opstoreGoodsId;
	}

	public String getOpstoreGoodsCode() {
		return opstoreGoodsCode;
	}

	public void setOpstoreGoodsCode(String opstoreGoodsCode) {
		this.opstoreGoodsCode = opstoreGoodsCode;
	}

	public String getOpstoreCode() {
		return opstoreCode;
	}

	public void setOpstoreCode(String opstoreCode) {
		this.opstoreCode = opstoreCode;
	}

	public String getStoreGoodsType() {
		return storeGoodsType;
	}

	public void setStoreGoodsType(String storeGoodsType) {
		this.storeGoodsType = storeGoodsType;
	}

	public String getStoreGoodsBtype() {
		return storeGoodsBtype;
	}

	public void setStoreGoodsBtype(String storeGoodsBtype) {
		this.storeGoodsBtype = storeGoodsBtype;
	}

	public BigDecimal getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(BigDecimal goodsNum) {
		this.goodsNum = goodsNum;
	}

	public BigDecimal getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(BigDecimal goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public List<WhOpstoreSkuDomain> getWhOpstoreSkuDomainList() {
		return whOpstoreSkuDomainList;
	}

	public void setWhOpstoreSkuDomainList(List<WhOpstoreSkuDomain> whOpstoreSkuDomainList) {
		this.whOpstoreSkuDomainList = whOpstoreSkuDomainList;
	}
}
