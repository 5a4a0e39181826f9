/*
 * Server reply whose data is left as an untyped Object.
 */
package com.calveno.OrderInfo;

import com.calveno.Info.Envelope;

public class SubmitOrderMessageInfo extends Envelope<Object> {
}
