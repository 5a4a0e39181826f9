/*
 * Serializable bean holding the OrderId string that SubmitOrderMessageJson extracts from a reply's
 * data object.
 */
package com.calveno.OrderInfo;

import java.io.Serializable;

public class SubmitOrderMessage implements Serializable {
    public String OrderId;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
