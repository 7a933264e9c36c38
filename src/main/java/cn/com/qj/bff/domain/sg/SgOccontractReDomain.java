/*
 * Bean holding one String, contractBillcode; FacadeTest sets it before sending the object onward.
 */
package cn.com.qj.bff.domain.sg;

public class SgOccontractReDomain {

	private String contractBillcode;

	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
	}
}
