package com.bridetra.demo.single.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils{
	/**
	 * Returns the typed amount in yuan as the price to pay, with at most two decimals. Throws
	 * NumberFormatException when the input is no number or not above zero.
	 */
	public static String inputPriceFormatter(String input){
		BigDecimal price=new BigDecimal(input.trim()).setScale(2,RoundingMode.HALF_UP);
		if(price.signum()<=0){
			throw new NumberFormatException("not a price: "+input);
		}
		return price.stripTrailingZeros().toPlainString();
	}
}
