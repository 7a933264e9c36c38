/*
 * Empty class declaring no fields, methods or supertype beyond Object.
 */
package cn.com.qj.bff.domain.sg;

public class SgSendgoodsDatalist {
}
