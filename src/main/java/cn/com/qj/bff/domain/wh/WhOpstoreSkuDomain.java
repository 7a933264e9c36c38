/*
 * Lowest-level bean for one SKU line of a stock record. It repeats opstoreGoodsCode and
 * opstoreCode, which match the same-named fields of its goods line and header. It also holds its
 * own id and code, type codes, quantity and weight as BigDecimal, and a skuNo. Further fields give
 * member, tenant and warehouse codes, partsnameNumunit1 and a dataState. It has getters and
 * setters only, with no checks, defaults or derived values, so every field stays null until set.
 */
package cn.com.qj.bff.domain.wh;

import java.math.BigDecimal;

public class WhOpstoreSkuDomain {

	private Integer opstoreSkuId;
	private String opstoreSkuCode;
	/**
	 * Same names as the parent goods line's and header's code fields, so this line links upward by
	 * value.
	 */
	private String opstoreGoodsCode;
	private String opstoreCode;
	private String storeGoodsType;
	private String storeGoodsBtype;
	private BigDecimal goodsNum;
	private BigDecimal goodsWeight;
	private String skuNo;
	private String memberBcode;
	/**
	 * Unlike the header, nothing in WhOpstoreComCon stamps this tenantCode.
	 */
	private String tenantCode;
	private String warehouseCode;
	private String partsnameNumunit1;
	/**
	 * Integer, so an unset state is null rather than 0.
	 */
	private Integer dataState;

	public Integer getOpstoreSkuId() {
		return opstoreSkuId;
	}

	public void setOpstoreSkuId(Integer opstoreSkuId) {
		this.opstoreSkuId = opstoreSkuId;
	}

	public String getOpstoreSkuCode() {
		return opstoreSkuCode;
	}

	public void setOpstoreSkuCode(String opstoreSkuCode) {
		this.opstoreSkuCode = opstoreSkuCode;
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

	public String getSkuNo() {
		return skuNo;
	}

	public void setSkuNo(String skuNo) {
		this.skuNo = skuNo;
	}

	public String getMemberBcode() {
		return memberBcode;
	}

	public void setMemberBcode(String memberBcode) {
		this.memberBcode = memberBcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getPartsnameNumunit1() {
		return partsnameNumunit1;
	}

	public void setPartsnameNumunit1(String partsnameNumunit1) {
		this.partsnameNumunit1 = partsnameNumunit1;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
