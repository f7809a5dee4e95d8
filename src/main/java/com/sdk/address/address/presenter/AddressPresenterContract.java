/*
 * Actions the common-address page can ask for: loading the page or the cached addresses, renaming
 * an address, and toggling the home/company switch.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;

public interface AddressPresenterContract {
    void loadAddressPage(AddressParam addressParam);

    void loadCommonAddresses(AddressParam addressParam);

    void updateAddressName(AddressParam addressParam, String name);

    void updateHomeCompanySwitch(AddressParam addressParam, boolean open);
}
