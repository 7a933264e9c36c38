/*
 * Mutable header bean for a stock record, holding its ids, codes, tenant, type codes, state,
 * quantity and weight. It also holds a nested list of goods lines, each of which can hold SKU
 * lines. WhOpstoreComCon binds it from JSON, stamps the tenant on save and hands it to
 * WhOpstoreService for saving or updating.
 */
package cn.com.qj.bff.domain.wh;

import java.math.BigDecimal;
import java.util.List;

public class WhOpstoreDomain {

	private Integer opstoreId;
	private String opstoreCode;
	private String opstoreOcode;
	/**
	 * Overwritten with the configured tenant by saveOpstoreMain, so a value sent by the client for
	 * a save is not kept.
	 */
	private String tenantCode;
	private String storeGoodsType;
	private String storeGoodsBtype;
	private Integer dataState;
	/**
	 * BigDecimal keeps decimal quantities and weights exact, with none of the binary rounding that
	 * double would bring.
	 */
	private BigDecimal goodsNum;
	private BigDecimal goodsWeight;
	/**
	 * Null unless set or bound from JSON; nothing here creates an empty list.
	 */
	private List<WhOpstoreGoodsDomain> whOpstoreGoodsDomainList;

	public Integer getOpstoreId() {
		return opstoreId;
	}

	public void setOpstoreId(Integer opstoreId) {
		this.opstoreId = opstoreId;
	}

	public String getOpstoreCode() {
		return opstoreCode;
	}

	public void setOpstoreCode(String opstoreCode) {
		this.opstoreCode = opstoreCode;
	}

	public String getOpstoreOcode() {
		return opstoreOcode;
	}

	public void setOpstoreOcode(String opstoreOcode) {
		this.opstoreOcode = opstoreOcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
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

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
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

	public List<WhOpstoreGoodsDomain> getWhOpstoreGoodsDomainList() {
		return whOpstoreGoodsDomainList;
	}

	public void setWhOpstoreGoodsDomainList(List<WhOpstoreGoodsDomain> whOpstoreGoodsDomainList) {
		this.whOpstoreGoodsDomainList = whOpstoreGoodsDomainList;
	}
}
