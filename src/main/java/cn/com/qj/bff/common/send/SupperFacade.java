/*
 * Abstract base giving each service subclass an autowired HtmlIBaseService to send requests.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务门面基类
 */
public abstract class SupperFacade {

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
