package com.fenbelor.yaguarete.negocio.account;

import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.globalPosition.GlobalPositionService;
import com.fenbelor.yaguarete.security.User;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the account job tests: the hash the global position gives a product number, and the
 * text of a document the backend answers.
 */
public abstract class AccountJobBase extends JobTest {

    @Autowired
    protected GlobalPositionService globalPositionService;

    /** The hash that stands for the product number after the user's global position. */
    protected String hash(User user, String number) throws Exception {
        GlobalPositionBean bean = new GlobalPositionBean();
        bean.setAccessToken(user.getAccessToken());
        globalPositionService.getGlobalPosition(bean);
        for (Map.Entry<String, String> entry : user.getAccountHash().entrySet()) {
            if (number.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        throw new AssertionError("no hash for " + number);
    }

    protected static String text(Resource resource) {
        return new String(Base64.getDecoder().decode(resource.getFileData()), StandardCharsets.UTF_8);
    }
}
