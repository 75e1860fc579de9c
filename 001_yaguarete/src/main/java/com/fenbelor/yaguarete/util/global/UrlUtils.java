/*
 * Static helpers that test a request URI against a target path or a list of Ant patterns, and that
 * redirect or forward a request. The ServletRequest overloads cast to the HTTP types and delegate
 * to the HTTP variants, so a non-HTTP request fails with ClassCastException. The list variants
 * stop at the first match and return false for an empty list. All callers share one AntPathMatcher
 * and one DefaultRedirectStrategy.
 */
package com.fenbelor.yaguarete.util.global;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

public class UrlUtils {
    protected static final Logger LOGGER = LoggerFactory.getLogger(UrlUtils.class);

    protected static PathMatcher antMatcher = new AntPathMatcher();
    /**
     * DefaultRedirectStrategy prefixes context-relative URLs with the context path before sending
     * the redirect.
     */
    protected static RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();

    public static boolean requestMatchesUrl(ServletRequest request, String processesUrl) {
        return requestMatchesUrl((HttpServletRequest) request, processesUrl);
    }

    public static boolean requestMatchesUrl(HttpServletRequest request, String processesUrl) {
        String uri = request.getRequestURI();
        // Path parameters such as ;jsessionid are cut off before matching; a separator at index 0
        // is left in place.
        int pathParamIndex = uri.indexOf(';');

        if (pathParamIndex > 0) {
            // strip everything from the first semi-colon
            uri = uri.substring(0, pathParamIndex);
        }

        int queryParamIndex = uri.indexOf('?');

        if (queryParamIndex > 0) {
            // strip everything from the first question mark
            uri = uri.substring(0, queryParamIndex);
        }

        // Suffix test, for example: with context /app and processesUrl /login, the URI /app/login
        // matches and /login does not; under a root context only processesUrl is compared.
        if ("".equals(request.getContextPath())) {
            return uri.endsWith(processesUrl);
        }

        return uri.endsWith(request.getContextPath() + processesUrl);
    }

    public static boolean requestMatchesUrl(ServletRequest request, List<String> processesUrl) {
        boolean match = false;

        // The loop condition ends the scan as soon as one URL matches.
        for (Iterator<String> iterator = processesUrl.iterator(); iterator.hasNext() && !match;) {
            match = requestMatchesUrl(request, iterator.next());
        }

        return match;
    }

    /**
     * Spring Security accepts only absolute URLs or URLs that start with '/'.
     */
    public static boolean isValidRedirectUrl(String url) {
        return org.springframework.security.web.util.UrlUtils.isValidRedirectUrl(url);
    }

    /**
     * Determines if there is an Ant Path request matcher match against the request URI. Compares the request URI
     * without the context path
     * 
     * @param request the request
     * @param antPatterns the ant matchers
     * @return true or false
     */
    public static boolean requestMatchesAntPattern(HttpServletRequest request, List<String> antPatterns) {
        boolean match = false;

        // Calculate request URI (without context path)
        String uri = StringUtils.defaultString(request.getRequestURI());
        String uriWithoutContext = StringUtils.removeStart(uri, request.getContextPath());

        for (Iterator<String> iterator = antPatterns.iterator(); iterator.hasNext() && !match;) {
            String sr = iterator.next();

            if (antMatcher.match(sr, uriWithoutContext)) {
                match = true;
            }

        }

        return match;
    }
    
    
	public static void sendRedirect(ServletRequest request, ServletResponse response, String url) throws IOException {
		sendRedirect((HttpServletRequest) request, (HttpServletResponse) response, url);
	}
	
	/**
	 * The response must not be committed yet, or the redirect cannot be sent.
	 */
	public static void sendRedirect(HttpServletRequest request, HttpServletResponse response, String url) throws IOException {
		redirectStrategy.sendRedirect(request, response, url);
	}
	
	
	public static void forward(ServletRequest request, ServletResponse response, String url) throws ServletException, IOException{
		forward((HttpServletRequest)request, (HttpServletResponse)response, url);
	}
	
	public static void forward(HttpServletRequest request, HttpServletResponse response, String url) throws ServletException, IOException{
		// A url without a leading '/' is resolved relative to the current request path.
		request.getRequestDispatcher(url).forward(request, response);
	}
    

}
