/*
 * Binds Envelope to a List of OrderBillDetailInfo; declares no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

import java.util.List;

public class OrderBillDetail extends Envelope<List<OrderBillDetailInfo>> {
}
