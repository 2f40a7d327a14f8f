/*
 * Gives HrefModel implementations a Link collection that starts empty, so links can be added
 * without a null check.
 */
package ir.velleto.jima.href.commons;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Collection;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class HrefModelAbstract implements HrefModel {
    /**
     * If set to null, the NON_NULL rule leaves it out of Jackson's JSON output.
     */
    @Setter
    @Getter
    private Collection<Link> links = new ArrayList<>();
}
