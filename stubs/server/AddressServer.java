// Stand-in for the address (common-address) server: keeps per uid what it was sent and answers from it.
package server;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddressServer {
    private static final AddressServer INSTANCE = new AddressServer();

    private static class User {
        final ArrayList<RpcCommonPoi> common = new ArrayList<>();
        int homeCompanySwitch;
        boolean searchRecordSwitch;
        Boolean lastFromRideList;
    }

    private final Map<String, User> users = new HashMap<>();
    private boolean reachable = true;

    public static AddressServer get() {
        return INSTANCE;
    }

    public synchronized void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    /** Forgets every user (tests start from an empty server). */
    public synchronized void clear() {
        users.clear();
        reachable = true;
    }

    public synchronized void saveCommon(String uid, RpcCommonPoi poi) {
        user(uid).common.add(poi);
    }

    public synchronized RpcCommon commonAddresses(String uid, boolean fromRideList) throws IOException {
        check();
        if (isEmpty(uid)) {
            return fail(new RpcCommon(), "uid missing");
        }
        user(uid).lastFromRideList = fromRideList;
        return common(uid);
    }

    public synchronized RpcCommon rename(String uid, String poiId, String name) throws IOException {
        check();
        if (isEmpty(uid)) {
            return fail(new RpcCommon(), "uid missing");
        }
        for (RpcCommonPoi poi : user(uid).common) {
            if (poiId != null && poiId.equals(poi.poi_id)) {
                poi.name = name;
                return common(uid);
            }
        }
        return fail(new RpcCommon(), "no such poi_id " + poiId);
    }

    public synchronized HttpResultBase homeCompanySwitch(String uid, boolean open) throws IOException {
        check();
        if (isEmpty(uid)) {
            return fail(new HttpResultBase(), "uid missing");
        }
        user(uid).homeCompanySwitch = open ? 1 : 0;
        return new HttpResultBase();
    }

    public synchronized HttpResultBase searchRecordSwitch(String uid, boolean open) throws IOException {
        check();
        if (isEmpty(uid)) {
            return fail(new HttpResultBase(), "uid missing");
        }
        user(uid).searchRecordSwitch = open;
        return new HttpResultBase();
    }

    /** The fromRideList of the uid's last list request, null before any. */
    public synchronized Boolean lastFromRideList(String uid) {
        return user(uid).lastFromRideList;
    }

    private RpcCommon common(String uid) {
        User user = user(uid);
        RpcCommon res = new RpcCommon();
        res.homeCompanySwitch = user.homeCompanySwitch;
        res.commonAddresses = new ArrayList<>(user.common);
        return res;
    }

    private User user(String uid) {
        return users.computeIfAbsent(uid, k -> new User());
    }

    private void check() throws IOException {
        if (!reachable) {
            throw new ConnectException("address server unreachable");
        }
    }

    private static <T extends HttpResultBase> T fail(T res, String msg) {
        res.errno = 1;
        res.errmsg = msg;
        return res;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
