package mnp.database;

import javax.transaction.UserTransaction;

import com.atomikos.icatch.jta.UserTransactionImp;

/**
 * User transactions of the Atomikos transaction manager, which the connections of DatabaseUtility join.
 */
public class UserTransactionUtility {

    public static UserTransaction beginUserTransaction() throws Exception {
        // The transaction is bound to the calling thread, so the matching end call must run on
        // that thread.
        UserTransaction uTX = new UserTransactionImp();
        uTX.begin();
        return uTX;
    }

    public static void endUserTransaction(UserTransaction uTX, boolean commit) throws Exception {
        if (commit)
            uTX.commit();
        else
            uTX.rollback();
    }
}
