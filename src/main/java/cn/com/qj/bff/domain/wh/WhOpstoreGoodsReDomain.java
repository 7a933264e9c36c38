/*
 * Inherits every goods-line field and adds none of its own.
 */
package cn.com.qj.bff.domain.wh;

public class WhOpstoreGoodsReDomain extends WhOpstoreGoodsDomain {
}
