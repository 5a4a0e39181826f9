/*
 * Binds Envelope's type parameter to Object, with no added members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class DeleteUserFavProducts extends Envelope<Object> {
}
