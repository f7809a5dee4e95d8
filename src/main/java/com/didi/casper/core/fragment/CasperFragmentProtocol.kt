package com.didi.casper.core.fragment

/** Provides the fragments Casper cards are shown in, registered with CasperManager. */
interface CasperFragmentProtocol
