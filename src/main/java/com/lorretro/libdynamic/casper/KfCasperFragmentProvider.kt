/*
 * Casper's fragment provider; it adds nothing to CasperFragmentProtocol.
 */
package com.lorretro.libdynamic.casper

import com.didi.casper.core.fragment.CasperFragmentProtocol

class KfCasperFragmentProvider : CasperFragmentProtocol
