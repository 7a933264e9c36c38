/*
 * Spring repository bean with no methods; it only inherits the injected HtmlIBaseService.
 */
package cn.com.qj.bff.service.sg;

import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

@Repository
public class SgSendgoodsService extends SupperFacade {
}
