package com.torrelin.benben.utils.sp;

/**
 * Stores ids for business roles. Call init first, because sp is null before that.
 */
public class OwnerPreferences extends BaseRolePreferences {

    private static volatile OwnerPreferences instance;

    public static OwnerPreferences getInstance() {
        if (instance == null) {
            synchronized (OwnerPreferences.class){
                if (instance == null){
                    instance = new OwnerPreferences();
                }
            }
        }
        return instance;
    }

    private static final String SHOP_ID = "shop_id";

    private static final String MASTER_ID = "master_id";

    public void setShopId(int id){
        sp.putData(SHOP_ID, id);
    }

    public int getShopId(){
        // -1 is the default passed here, so it means no stored id. The cast requires an Integer.
        return (int) sp.getData(SHOP_ID,-1);
    }

    public void setMasterId(int id){
        sp.putData(MASTER_ID, id);
    }

    public int getMasterId(){
        return (int) sp.getData(MASTER_ID,-1);
    }

}
