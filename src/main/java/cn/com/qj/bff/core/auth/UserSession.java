/*
 * Carries a user name; BaseController reads it from the HTTP session under userSession.
 */
package cn.com.qj.bff.core.auth;

/**
 * 登录用户
 */
public class UserSession {

	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
