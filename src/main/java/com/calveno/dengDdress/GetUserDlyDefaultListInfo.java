/*
 * Binds Envelope to a List of GetUserDlyDefaultList; no members added.
 */
package com.calveno.dengDdress;

import com.calveno.Info.Envelope;

import java.util.List;

public class GetUserDlyDefaultListInfo extends Envelope<List<GetUserDlyDefaultList>> {
}
