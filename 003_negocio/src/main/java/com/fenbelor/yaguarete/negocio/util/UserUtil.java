/*
 * Static helpers for the signed-in user. They read the User from Spring Security's context, keep a
 * per-user map from product hash codes to product numbers, compute a keyed SHA-1 of product
 * numbers, get the client IP from the current Web Flow request, and RSA-decrypt Base64 passwords.
 * getDetails is the shared lookup that setUserAccountCoding and getUserToken depend on. Both
 * configuration values are read once, when the class loads.
 */
package com.fenbelor.yaguarete.negocio.util;

import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.session.SessionAuthenticationException;
import org.springframework.webflow.context.ExternalContext;
import org.springframework.webflow.execution.RequestContext;
import org.springframework.webflow.execution.RequestContextHolder;

public class UserUtil {

	protected static Logger logger = LoggerFactory.getLogger(UserUtil.class);
	/**
	 * Appended after a comma to every product number before hashing, so changing it changes every
	 * hash.
	 */
	private static String shaKey = PropertiesUtil.getProperty("hashCode.secret");
	/**
	 * Base64 text of a PKCS#8-encoded RSA private key, decoded again on each getPrivateKey call.
	 */
	private static String privateKey = PropertiesUtil.getProperty("private.key");


	/**
	 * Casts the Authentication details to User, so a details object of another type fails with
	 * ClassCastException.
	 */
	public static User getDetails() {
		User user = null;
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication != null) {
			user = (User)authentication.getDetails();
		} else {
			throw new SessionAuthenticationException("User is not authenticated.");			
		}
		return user;
	}

	public static void acceptUserCondictions() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication != null) {
			// The User is changed in place, so nothing has to be stored back into the context.
			User user = (User)authentication.getDetails();
			user.setConditionsAccepted(true);
		} else {
			throw new SessionAuthenticationException("User is not authenticated.");			
		}
	}


	/**
	 *  Asumimos que el producto es una cuenta... Prestamo/Cuenta
	 * @param products
	 */
	@SuppressWarnings("unchecked")
	public static void setUserAccountCoding(List<? extends Product> products) {

		// Throws SessionAuthenticationException before any product is read if nobody is
		// authenticated.
		User user = getDetails();
		Map<String, String> accountHash = user.getAccountHash();
		Map<String, String> newlyHashedProducts = new HashMap<>();
		
		// A map created here is kept only if at least one product turns out to be new.
		if (accountHash == null) accountHash = new HashMap<>();

		//	Verificamos cuales productos no estan previamente hasheados
		if (products != null) {
			for (Product product : products) {
				String  unhashed = product.getProductNumber();
				String  hashed = product.getHashCode();
				// Keys are the products' own hash codes. When the list holds the same hash twice,
				// the last number wins: "h"→"A" then "h"→"B" leaves h→B.
				if (accountHash.get(hashed) == null) {
					newlyHashedProducts.put(hashed, unhashed);
				}		
			}
		}
		

		if (newlyHashedProducts.size() > 0) {
			// Only keys that were absent are added, so existing entries are never overwritten.
			accountHash.putAll(newlyHashedProducts);
			user.setAccountHash(accountHash);
			logger.debug(new StringBuilder()
						    .append(newlyHashedProducts.size())
				    		.append(" products (accounts/cards/loans) has been just hashed. Total of hashed products is ")
				    		.append(accountHash.size())
				    		.toString()
			);

		}
	}

	public static String hashProductNumber(String productNumber){
        // For "123" this hashes the text "123," followed by shaKey and returns 40 lowercase hex
        // characters. A null number is hashed as the text "null".
        return DigestUtils.sha1Hex(new StringBuilder().append(productNumber).append(",").append(shaKey).toString());
    }

	public static String getUserToken() {
		User user = getDetails();
		String token = user.getAccessToken();
		return token;
	}
	
	public static String getUserConnectionIpAddress() {
		  // Needs a Web Flow request bound to the current thread, and assumes the native request
		  // is a servlet request.
		  RequestContext rc = RequestContextHolder.getRequestContext();
		  ExternalContext ec = rc.getExternalContext();
		  HttpServletRequest request = (HttpServletRequest) ec.getNativeRequest();
		  return request.getRemoteAddr();			  
	}
	
	/**
	 * Decrypt received password using the private key
	 * 
	 * @param encryptedPassword
	 * @return
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws InvalidKeyException
	 */
	public static String decrypt(String encryptedPassword) throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, InvalidKeyException {
        
	    try {
	        // A new Cipher is built on every call, so no cipher state is shared between threads.
	        Cipher decryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
	        decryptCipher.init(Cipher.DECRYPT_MODE, getPrivateKey());
	        
	        // The ciphertext arrives Base64-encoded, and the decrypted bytes are read as UTF-8
	        // text.
	        byte[] encryptedPasswordBytes = Base64.decodeBase64(encryptedPassword);
	        byte[] decryptedFileBytes = decryptCipher.doFinal(encryptedPasswordBytes);
	        
	        return new String(decryptedFileBytes, StandardCharsets.UTF_8);
	    } catch (Exception ex) {
	    	throw ex;
	    }
	}

	public static PrivateKey getPrivateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
		byte[] keyBytes = Base64.decodeBase64(privateKey);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
	    return keyFactory.generatePrivate(keySpec);
	}

}
