/*
 * Empty class, the row type of PmPromotionDiscountlistService's page query.
 */
package cn.com.qj.bff.domain.pm;

public class PmPromotionDiscountlistReDomain {
}
