package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.BaseController;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.tool.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Stand-in for the sign-in service (not available): any non-blank user name signs in, no password is checked.
 * It puts a UserSession into the HttpSession, where BaseController.getUserSession reads it.
 */
@Controller
@RequestMapping("/web")
public class SignInCon {

	@RequestMapping("login.json")
	@ResponseBody
	public HtmlJsonReBean login(HttpServletRequest request, String userName) {
		if (StringUtils.isBlank(userName)) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userName is null");
		}
		UserSession userSession = new UserSession();
		userSession.setUserName(userName);
		request.getSession().setAttribute(BaseController.USER_SESSION, userSession);
		return new HtmlJsonReBean();
	}
}
