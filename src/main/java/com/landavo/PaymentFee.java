/*
 * One payment fee as parsed by PaymentConfig, with its name and repeat flag.
 */
package com.landavo;

public final class PaymentFee {
    public String feeName;
    public boolean repeatable;
}
