/*
 * Subclass that adds nothing to WhStoreGoodsDomain's empty declaration.
 */
package cn.com.qj.bff.domain.wh;

public class WhStoreGoodsReDomain extends WhStoreGoodsDomain {
}
