/*
 * Server reply whose data is a list of SubmitOrder items.
 */
package com.calveno.OrderInfo;

import com.calveno.Info.Envelope;

import java.util.List;

public class SubmitOrderInfo extends Envelope<List<SubmitOrder>> {
}
