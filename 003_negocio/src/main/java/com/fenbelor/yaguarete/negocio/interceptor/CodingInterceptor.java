/*
 * Before an intercepted method runs, rewrites account or resource numbers inside its arguments
 * using the current user's account-hash map, then lets the call continue. Each argument is tested
 * against HashCode, then Hasheable, then ResourceBean, and only the first matching type is
 * rewritten. A value is replaced only when the map holds a non-empty entry keyed by the current
 * value.
 */
package com.fenbelor.yaguarete.negocio.interceptor;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.security.User;

import java.util.Map;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class CodingInterceptor implements MethodInterceptor {
	
	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		User user = UserUtil.getDetails();
		// When the user has no map, every argument passes through unchanged.
		Map<String, String> map = user.getAccountHash();
		Object[] arg = invocation.getArguments();
		// A null argument array skips the rewriting, and the call proceeds directly.
		if(arg != null) {
			for (int i = 0; i < arg.length; i++) {
				if(arg[i] instanceof HashCode) {
					HashCode hashCode = (HashCode)arg[i];
					if (map != null) {
						String strAccount = map.get(hashCode.getAccountNumber());
						if(strAccount != null && !strAccount.isEmpty()) {
							hashCode.setAccountNumber(strAccount);
						}	
					}
				} else if(arg[i] instanceof Hasheable) {
					if (map != null) {
						Hasheable hasheable = (Hasheable)arg[i];
						String hashedProperty = map.get(hasheable.getHashedProperty());
						if(hashedProperty != null && !hashedProperty.isEmpty()) {
							hasheable.setHashedProperty(hashedProperty);
						}	
					}	
				} else if(arg[i] instanceof ResourceBean) {
					if (map != null) {
						ResourceBean resourceBean = (ResourceBean)arg[i];
						String hashedResourceNumber = map.get(resourceBean.getResourceNumber());
						if(hashedResourceNumber != null && !hashedResourceNumber.isEmpty()) {
							resourceBean.setResourceNumber(hashedResourceNumber);
						}	
					}
				}
			}
		}

		// Runs after all rewriting, so the target method receives the mapped values in the same
		// argument objects; its result or exception is returned unchanged.
		return invocation.proceed();
	}

}
