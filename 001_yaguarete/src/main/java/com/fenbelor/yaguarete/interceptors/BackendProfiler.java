/*
 * Times each intercepted call with a StopWatch and logs, at info level, the call's first argument
 * and its elapsed milliseconds; the log runs in a finally block, so calls that throw are logged
 * too.
 */
package com.fenbelor.yaguarete.interceptors;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.springframework.aop.interceptor.PerformanceMonitorInterceptor;
import org.springframework.util.StopWatch;

/**
 * Interceptor that logs the call to backend services and its duration using {@link org.apache.commons.logging.Log}.
 * 
 * 
 */
public class BackendProfiler extends PerformanceMonitorInterceptor {
	private static final long serialVersionUID = 1L;

	@Override
	protected Object invokeUnderTrace(MethodInvocation invocation, Log logger) throws Throwable {
		String name = createInvocationTraceName(invocation);
		// Assumes the intercepted method takes at least one argument; its string form names the
		// service in the log.
		Object backendService = invocation.getArguments()[0];
		
		StopWatch stopWatch = new StopWatch(name);
		stopWatch.start(name);
		try {
			return invocation.proceed();
		}
		finally {
			stopWatch.stop();
			
			logger.info("Service="+backendService+", Time=" + stopWatch.getTotalTimeMillis() + " ms\n");
		}
	}
}
