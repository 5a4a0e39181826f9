/*
 * Binds Envelope to a List of UserEnValidInfo; declares no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

import java.util.List;

public class UserEnValid extends Envelope<List<UserEnValidInfo>> {
}
