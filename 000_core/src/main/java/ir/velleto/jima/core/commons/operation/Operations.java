package ir.velleto.jima.core.commons.operation;

import java.util.Set;

/**
 * The operation names of the CRUD service, grouped by what they do.
 */
public class Operations {
    public static final Set<String> SAVES = Set.of("save", "saveMany");
    public static final Set<String> UPDATES = Set.of("update", "updateById", "updateMany", "edit", "editById", "editMany");
    public static final Set<String> DELETES = Set.of("delete", "deleteById", "deleteMany");

    private Operations() {
    }
}
