/*
 * Server reply whose data is a list of SupportSearchInFo items.
 */
package com.calveno.SearchInFo;

import com.calveno.Info.Envelope;

import java.util.List;

public class SupportSearchFragmentInFo extends Envelope<List<SupportSearchInFo>> {
}
