/*
 * Binds Envelope's type parameter to Object; declares no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class UserInformation extends Envelope<Object> {
}
