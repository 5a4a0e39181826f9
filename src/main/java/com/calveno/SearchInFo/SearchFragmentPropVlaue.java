/*
 * Server reply whose data is a list of SearchFragmentProVlaueInFo items.
 */
package com.calveno.SearchInFo;

import com.calveno.Info.Envelope;

import java.util.List;

public class SearchFragmentPropVlaue extends Envelope<List<SearchFragmentProVlaueInFo>> {
}
