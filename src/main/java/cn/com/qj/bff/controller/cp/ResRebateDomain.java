/*
 * Empty class; FacadeTest passes a new instance to invokeUpoints.
 */
package cn.com.qj.bff.controller.cp;

public class ResRebateDomain {
}
