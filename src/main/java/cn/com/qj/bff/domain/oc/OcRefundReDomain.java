/*
 * Empty class; FacadeTest sends a new instance, logged as {}.
 */
package cn.com.qj.bff.domain.oc;

public class OcRefundReDomain {
}
