/*
 * Server reply whose data is left as an untyped Object.
 */
package com.calveno.HomeInfo;

import com.calveno.Info.Envelope;

public class UserInfo extends Envelope<Object> {
}
