/*
 * Moves a PlaceWithCheckin, possibly null, through an Android Parcel, reusing the Place wrapper's
 * helpers for the inherited fields so the subclass layout is Place's layout plus an extension.
 * write and read follow the same index scheme as Place$$Parcelable: one int per object, fields
 * only on first sight. After the time comes a check-in flag, then two maps, each written as its
 * size (or -1) and its entries in iteration order. For example, participants {p1: Ana with no seat
 * count, p2: Ben} and checkedIn {p1: true} give 1, 2, then key, id, name, email, phone and -1 for
 * each participant, then 1, "p1", 1.
 */
package evravex.com.planify.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PlaceWithCheckin: the place's fields, its time, then its check-in with
 * every participant and check-in state; a map is -1 when null, else its size and entries. A null
 * stop is written as the index of null, which every IdentityCollection holds at 0. Written in Java,
 * as Parceler writes its wrappers, so that read serves both Activity.from, which may be null, and
 * the values of Activity.stops, which may not.
 */
public class PlaceWithCheckin$$Parcelable implements Parcelable, ParcelWrapper<PlaceWithCheckin> {

    /**
     * The wrapped stop; null is allowed and is written as index 0.
     */
    private final PlaceWithCheckin place;

    /**
     * Android requires this public static field to rebuild the wrapper from a parcel.
     */
    public static final Creator<PlaceWithCheckin$$Parcelable> CREATOR = new Creator<PlaceWithCheckin$$Parcelable>() {
        @Override
        public PlaceWithCheckin$$Parcelable createFromParcel(Parcel parcel) {
            return new PlaceWithCheckin$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PlaceWithCheckin$$Parcelable[] newArray(int size) {
            return new PlaceWithCheckin$$Parcelable[size];
        }
    };

    public PlaceWithCheckin$$Parcelable(PlaceWithCheckin place) {
        this.place = place;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write starts its own collection, so repeated objects are recognised only within
        // this parcel.
        write(place, parcel, flags, new IdentityCollection());
    }

    @Override
    public PlaceWithCheckin getParcel() {
        return place;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(PlaceWithCheckin place, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A stop already written in this parcel is sent as its index alone, with no fields.
        int key = identityCollection.getKey(place);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The index precedes the fields so read can register the object before filling it in.
        parcel.writeInt(identityCollection.put(place));
        // The Place fields come first so that read can consume the same prefix with readFields.
        Place$$Parcelable.writeFields(place, parcel);
        parcel.writeString(place.getTime());
        PlaceWithCheckin.Checkin checkin = place.getCheckin();
        // With no check-in, -1 is the last value written for this stop.
        if (checkin == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        Map<String, PlaceWithCheckin.Participant> participants = checkin.getParticipants();
        // -1 marks a null map and 0 an empty one, so read can tell them apart.
        parcel.writeInt(participants == null ? -1 : participants.size());
        if (participants != null) {
            for (Map.Entry<String, PlaceWithCheckin.Participant> entry : participants.entrySet()) {
                PlaceWithCheckin.Participant participant = entry.getValue();
                parcel.writeString(entry.getKey());
                parcel.writeString(participant.getId());
                parcel.writeString(participant.getName());
                parcel.writeString(participant.getEmail());
                parcel.writeString(participant.getPhone());
                // -1 stands for a missing seat count; read turns any negative count back into
                // null.
                parcel.writeInt(participant.getNumberOfSeats() == null ? -1 : participant.getNumberOfSeats());
            }
        }
        Map<String, Boolean> checkedIn = checkin.getCheckedIn();
        parcel.writeInt(checkedIn == null ? -1 : checkedIn.size());
        if (checkedIn != null) {
            for (Map.Entry<String, Boolean> entry : checkedIn.entrySet()) {
                parcel.writeString(entry.getKey());
                // Booleans travel as ints, 1 for true and 0 for false.
                parcel.writeInt(entry.getValue() ? 1 : 0);
            }
        }
    }

    public static PlaceWithCheckin read(Parcel parcel, IdentityCollection identityCollection) {
        // Either an index seen before in this parcel or the first appearance of a new object.
        int stateIndex = parcel.readInt();
        if (identityCollection.containsKey(stateIndex)) {
            if (identityCollection.isReserved(stateIndex)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the instance built earlier for this index, keeping shared references as one
            // object.
            return identityCollection.get(stateIndex);
        }
        // The slot is reserved and filled before the fields are read, matching the writer's
        // numbering.
        int id = identityCollection.reserve();
        PlaceWithCheckin place = new PlaceWithCheckin();
        identityCollection.put(id, place);
        // Consumes name, address and location exactly as writeFields wrote them.
        Place$$Parcelable.readFields(place, parcel);
        place.setTime(parcel.readString());
        // 1 means a check-in follows and -1 means none, so only a non-negative value reads
        // further.
        if (parcel.readInt() >= 0) {
            PlaceWithCheckin.Checkin checkin = new PlaceWithCheckin.Checkin();
            // A size of -1 leaves participants null rather than empty.
            int size = parcel.readInt();
            if (size >= 0) {
                // A LinkedHashMap keeps the entries in the order they were written.
                Map<String, PlaceWithCheckin.Participant> participants = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    String participantKey = parcel.readString();
                    PlaceWithCheckin.Participant participant = new PlaceWithCheckin.Participant();
                    participant.setId(parcel.readString());
                    participant.setName(parcel.readString());
                    participant.setEmail(parcel.readString());
                    participant.setPhone(parcel.readString());
                    int seats = parcel.readInt();
                    // Negative counts become null, mirroring the -1 that write uses for a missing
                    // count.
                    participant.setNumberOfSeats(seats < 0 ? null : seats);
                    participants.put(participantKey, participant);
                }
                checkin.setParticipants(participants);
            }
            // The same variable is reused for the second map's size, read after every participant
            // entry.
            size = parcel.readInt();
            if (size >= 0) {
                Map<String, Boolean> checkedIn = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its 1/0
                    // flag, as written.
                    checkedIn.put(parcel.readString(), parcel.readInt() == 1);
                }
                checkin.setCheckedIn(checkedIn);
            }
            place.setCheckin(checkin);
        }
        // Stored under the writer's index, so later references in this parcel resolve to this
        // object.
        identityCollection.put(stateIndex, place);
        return place;
    }
}
