/*
 * Parses the payment section of the config into a channel name, that channel's key and its fees
 * keyed by name. Any exception is printed, including the one raised by a null argument, and the
 * fields filled so far are kept.
 */
package com.landavo;

import com.landavo.common.SdkLog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class PaymentConfig {
    public String channel;
    public String key;
    public HashMap<String, PaymentFee> fees = new HashMap<String, PaymentFee>(6);

    public PaymentConfig(JSONObject json) {
        try {
            // Only the first key is read as the channel; any other channels are ignored.
            this.channel = json.keys().next();
            json = json.optJSONObject(channel);
            this.key = json.optString("key");
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // Entries that are not objects, such as the key string, are skipped; a repeat
                // value of 1 marks the fee repeatable.
                JSONObject fee = json.optJSONObject(key);
                if (fee != null) {
                    PaymentFee paymentFee = new PaymentFee();
                    paymentFee.feeName = fee.optString("feename");
                    paymentFee.repeatable = fee.optInt("repeat") == 1;
                    fees.put(key, paymentFee);

                    SdkLog.log("Payment#fee " + key + " feename " + paymentFee.feeName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
