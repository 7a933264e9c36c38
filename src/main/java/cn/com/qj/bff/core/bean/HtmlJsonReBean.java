/*
 * Result bean for operations. The no-argument constructor marks success; the message constructors
 * leave success false. The one-argument form sets errorCode to "error". HtmlIBaseService builds it
 * from the ESB reply.
 */
package cn.com.qj.bff.core.bean;

/**
 * 接口返回结果
 */
public class HtmlJsonReBean {

	public static final String ERRORCODE = "error";

	private String errorCode;
	private String msg;
	private boolean success;

	public HtmlJsonReBean() {
		this.success = true;
	}

	public HtmlJsonReBean(String msg) {
		this(ERRORCODE, msg);
	}

	public HtmlJsonReBean(String errorCode, String msg) {
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
