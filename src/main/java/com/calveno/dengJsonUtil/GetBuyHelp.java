/*
 * Binds Envelope to a List of GetBuyHelpInfo; adds no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

import java.util.List;

public class GetBuyHelp extends Envelope<List<GetBuyHelpInfo>> {
}
