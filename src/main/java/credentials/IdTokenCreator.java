/*
 * Rebuilds IdToken objects from a safe-parcel. It reads field headers until it reaches the
 * object's end position, taking field 1 as the token and field 2 as the account type, and skipping
 * any other id. It also allocates typed IdToken arrays for the Parcelable machinery.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String accountType = null;
        String idToken = null;
        int end = SafeParcelReader.validateObjectHeader(in);

        // Unknown field ids are skipped, not rejected, so parcels with extra fields still decode;
        // a field that is absent stays null.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    idToken = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    accountType = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Throws a parse exception if the read position does not land exactly on the object's
        // declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new IdToken(idToken, accountType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
