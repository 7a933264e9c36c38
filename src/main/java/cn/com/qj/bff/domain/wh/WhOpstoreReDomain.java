/*
 * Adds no fields; getOpstoreMain and queryOpstorePageCom return it.
 */
package cn.com.qj.bff.domain.wh;

public class WhOpstoreReDomain extends WhOpstoreDomain {
}
