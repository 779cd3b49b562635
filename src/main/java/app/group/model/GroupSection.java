/*
 * Named bucket of GroupExtra members that the list adapter shows as one expandable section. It
 * starts empty, and addMembers appends in order without dropping duplicates.
 */
package app.group.model;

import com.selmetix.imlib.db.inner.GroupExtra;

import java.util.ArrayList;
import java.util.List;

public class GroupSection {

    public String name;
    public List<GroupExtra> members;

    public GroupSection(String name) {
        this.name = name;
        this.members = new ArrayList<>();
    }

    public void addMembers(List<GroupExtra> members) {
        this.members.addAll(members);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, so changes made through it change the section itself.
     */
    public List<GroupExtra> getMembers() {
        return members;
    }
}
