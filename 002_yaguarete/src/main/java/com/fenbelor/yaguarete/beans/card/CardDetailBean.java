/*
 * Carries a required access token and card number plus an optional conditions flag. The card
 * number doubles as the Hasheable property, so both accessor pairs share one field.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CardDetailBean implements Hasheable {
	 @NotNull
	   @RequestParameter
	   private String accessToken;
	   @NotNull
	   @RequestParameter
	   private String cardNumber;

	   /**
	    * The annotation names "getConditions" rather than the field name. As a Boolean wrapper the
	    * flag can be null as well as true or false, so code testing it must allow for null.
	    */
	   @RequestParameter(value="getConditions")
	   private Boolean conditions;

	   public String getAccessToken()
	   {
	      return this.accessToken;
	   }

	   public void setAccessToken(String accessToken)
	   {
	      this.accessToken = accessToken;
	   }

	   public String getCardNumber()
	   {
	      return this.cardNumber;
	   }

	   public void setCardNumber(String cardNumber)
	   {
	      this.cardNumber = cardNumber;
	   }

	public Boolean getConditions() {
		return conditions;
	}

	public void setConditions(Boolean conditions) {
		this.conditions = conditions;
	}
	
	@Override
	 public String getHashedProperty()
	 {
	        return this.cardNumber;
	 }

	 @Override
	 public void setHashedProperty(String value)
	 {
	        this.cardNumber = value;
	 }
}
