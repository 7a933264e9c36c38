/*
 * Empty class, the row type of WhUserwhService's page query.
 */
package cn.com.qj.bff.domain.wh;

public class WhUserwhReDomain {
}
