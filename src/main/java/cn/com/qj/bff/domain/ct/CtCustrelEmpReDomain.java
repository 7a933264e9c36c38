/*
 * Empty class declaring no fields, methods or supertype beyond Object.
 */
package cn.com.qj.bff.domain.ct;

public class CtCustrelEmpReDomain {
}
