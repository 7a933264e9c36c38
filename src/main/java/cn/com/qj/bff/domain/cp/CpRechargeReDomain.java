/*
 * Adds no members to CpRechargeDomain, so it holds no data.
 */
package cn.com.qj.bff.domain.cp;

public class CpRechargeReDomain extends CpRechargeDomain {
}
