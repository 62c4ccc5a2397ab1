package app.profile.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.evrodex.businessapp.profile.entity.info.BusinessSocials;
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList;
import java.util.ArrayList;
import java.util.List;
import core.biz.app.profile.model.item.ProfileItemModel;

/**
 * The ProfileDao that ProfileDataBase_Impl builds, over the tables that ProfileDataBase_Impl creates.
 * A profile item lives in BusinessPhoto under businessPhotoId = its local id (autoGeneratePhotoId for
 * photos, id for awards and certificates).
 */
public final class ProfileDaoImpl implements ProfileDao {
    private final RoomDatabase database;

    public ProfileDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void saveProfileItem(ProfileItemModel item) {
        long localId = item.getAutoGeneratePhotoId() != 0 ? item.getAutoGeneratePhotoId() : item.getId();
        boolean isAward = item.getBizId() != 0;
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT OR REPLACE INTO BusinessPhoto (businessPhotoId, id, businessId, photoId, photoUrl, galleryUrl, "
                        + "caption, UploadStatus, VerificationStatus, uploadDate, isVerified, isAwards, isPhotos) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{localId, item.getItemId(), isAward ? item.getBizId() : item.getBusinessId(),
                        isAward ? item.getSecondaryId() : item.getPhotoId(),
                        isAward ? item.getCertificatePageUrl() : item.getPhotoUrl(), item.getThumbnail(),
                        item.getTitleType(), item.getStatusId(),
                        isAward ? item.getComments() : item.getRemarks(), item.getSLMCreatedOn(),
                        item.isApproved() ? 1 : 0, isAward ? 1 : 0, isAward ? 0 : 1});
    }

    @Override
    public void deleteProfileItem(long localId) {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM BusinessPhoto WHERE businessPhotoId = ?", new Object[]{localId});
    }

    @Override
    public List<ProfileItemModel> loadPendingPhotos(long businessId) {
        List<ProfileItemModel> photos = new ArrayList<>();
        try (Cursor c = database.query("SELECT businessPhotoId, photoUrl, VerificationStatus, uploadDate FROM BusinessPhoto "
                + "WHERE businessId = ? AND isPhotos = 1 AND (photoId IS NULL OR photoId = 0)", new Object[]{businessId})) {
            while (c.moveToNext()) {
                ProfileItemModel photo = new ProfileItemModel();
                photo.setAutoGeneratePhotoId(c.getLong(0));
                photo.setBusinessId(businessId);
                photo.setPhotoUrl(c.getString(1));
                photo.setRemarks(c.getString(2));
                photo.setSLMCreatedOn(c.getString(3));
                photos.add(photo);
            }
        }
        return photos;
    }

    @Override
    public List<ProfileItemModel> loadAwards(long businessId) {
        List<ProfileItemModel> awards = new ArrayList<>();
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query("SELECT businessPhotoId, photoId, photoUrl, caption, "
                + "VerificationStatus FROM BusinessPhoto WHERE businessId = ? AND isAwards = 1", new Object[]{businessId})) {
            while (c.moveToNext()) {
                ProfileItemModel award = new ProfileItemModel();
                award.setId(c.getLong(0));
                award.setSecondaryId(c.getLong(1));
                award.setBizId(businessId);
                award.setCertificatePageUrl(c.getString(2));
                award.setTitleType(c.getString(3));
                award.setComments(c.getString(4));
                awards.add(award);
            }
        }
        return awards;
    }

    @Override
    public List<BusinessMediaList> loadMedia(long businessId) {
        List<BusinessMediaList> media = new ArrayList<>();
        try (Cursor c = database.query("SELECT id, businessMediaId, businessMediaType, mediaUrl, mediaName, subCategoryId, "
                + "needId, attributeId, attributeValueId, isVerified, verificationStatus, uploadedDate FROM BusinessMediaList "
                + "WHERE businessId = ? ORDER BY uploadedDate", new Object[]{businessId})) {
            while (c.moveToNext()) {
                media.add(new BusinessMediaList(c.isNull(0) ? null : c.getLong(0), c.getLong(1),
                        c.isNull(2) ? null : c.getInt(2), c.getString(3), c.getString(4), c.isNull(5) ? null : c.getLong(5),
                        c.isNull(6) ? null : c.getLong(6), c.isNull(7) ? null : c.getLong(7), c.isNull(8) ? null : c.getLong(8),
                        c.isNull(9) ? null : c.getInt(9) == 1, c.getString(10), c.getString(11), null, null, null, null));
            }
        }
        return media;
    }

    @Override
    public void saveMedia(long businessId, BusinessMediaList m) {
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO BusinessMediaList (id, businessId, "
                        + "businessMediaId, businessMediaType, mediaUrl, mediaName, subCategoryId, needId, attributeId, "
                        + "attributeValueId, isVerified, verificationStatus, uploadedDate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{m.getId(), businessId, m.getMediaId(), m.getFileType(), m.getPhotoUrl(), m.getName(), m.getSubCatId(),
                        m.getNeedId(), m.getAttributeId(), m.getAttributeValueId(),
                        m.isActive() == null ? null : (m.isActive() ? 1 : 0), m.getStatus(), m.getCreatedDate()});
    }

    @Override
    public void replaceMedia(long businessId, List<BusinessMediaList> media) {
        database.runInTransaction(() -> {
            database.getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM BusinessMediaList WHERE businessId = ?", new Object[]{businessId});
            for (BusinessMediaList m : media) saveMedia(businessId, m);
        });
    }

    @Override
    public void deleteMedia(long mediaId) {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM BusinessMediaList WHERE businessMediaId = ?", new Object[]{mediaId});
    }

    @Override
    public List<BusinessSocials> loadSocials(long businessId) {
        List<BusinessSocials> socials = new ArrayList<>();
        try (Cursor c = database.query("SELECT id, SocialType, SocialUrl FROM BusinessSocials WHERE BusinessId = ? ORDER BY SocialType",
                new Object[]{businessId})) {
            while (c.moveToNext()) {
                BusinessSocials social = new BusinessSocials(c.getLong(0));
                social.setBusinessId(businessId);
                social.setType(c.getInt(1));
                social.setUrl(c.getString(2));
                socials.add(social);
            }
        }
        return socials;
    }

    @Override
    public void saveSocial(BusinessSocials social) {
        database.runInTransaction(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM BusinessSocials WHERE BusinessId = ? AND SocialType = ?",
                    new Object[]{social.getBusinessId(), social.getType()});
            db.execSQL("INSERT INTO BusinessSocials (BusinessId, SocialType, SocialUrl) VALUES (?, ?, ?)",
                    new Object[]{social.getBusinessId(), social.getType(), social.getUrl()});
        });
    }

    @Override
    public void replaceSocials(long businessId, List<BusinessSocials> socials) {
        database.runInTransaction(() -> {
            database.getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM BusinessSocials WHERE BusinessId = ?", new Object[]{businessId});
            for (BusinessSocials social : socials) {
                social.setBusinessId(businessId);
                saveSocial(social);
            }
        });
    }
}
