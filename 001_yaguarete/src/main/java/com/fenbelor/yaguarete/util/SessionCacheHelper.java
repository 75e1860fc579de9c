/*
 * Caches computed values as session attributes. The callable runs only when the key has no
 * attribute, and its exceptions, checked ones included, are rethrown unchanged through an
 * unchecked cast.
 */
package com.fenbelor.yaguarete.util;

import java.util.concurrent.Callable;

import javax.servlet.http.HttpSession;

/**
 * Helper que agrupa para cachear elementos dentro de la session de usuario.
 * 
 *
 */
public class SessionCacheHelper {
	
	public enum CacheTypes {
		DEFAULT, PROMOTIONS, PROMOTIONS_EMPLOY, PERMISSION, PERMISSIONS
	};

	public static <T> T computeIfAbsent(HttpSession session, String key, Callable<T> callable) {
		T ret = null;
		if (session.getAttribute(key) == null) {
			try {
				ret = callable.call();
			} catch (Throwable t) {
				CallableWithSneakyThrows.sneakyThrow(t);
			}
			// A null result is stored too, which leaves the key absent, so the callable runs again
			// on the next call.
			session.setAttribute(key, ret);
		} else {
			ret = (T) session.getAttribute(key);
		}
		return ret;
	}

	public interface CallableWithSneakyThrows<V> {
		V call() throws Throwable;

		public static RuntimeException sneakyThrow(Throwable t) {
			if (t == null)
				throw new NullPointerException("t");
			return CallableWithSneakyThrows.<RuntimeException> sneakyThrow0(t);
		}

		public static <T extends Throwable> T sneakyThrow0(Throwable t) throws T {
			throw (T) t;
		}
	}

	
}
