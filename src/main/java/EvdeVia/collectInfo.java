/*
 * Declares an Envelope type with an Object payload and adds no members.
 */
package EvdeVia;

import com.calveno.Info.Envelope;

public class collectInfo extends Envelope<Object> {
}
