/*
 * Reports MongoDB field-name problems as one message per JSON path. Messages go into a
 * LinkedHashMap as collisions first, then '$', '.' and array-index problems. A path in several
 * groups keeps its first position but the last group's message, since put overwrites the value.
 */
package app.utils.document;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MongoDB document field name is invalid
 */
public class InvalidFieldNameException extends RuntimeException {
    protected final Map problems ;

    public InvalidFieldNameException(Collection dollarNames, Collection dotNames, Collection invalidIndexNames, Collection collisionNames){
        super("invalid field names for MongoDB");
        problems = new LinkedHashMap();
        collisionNames.forEach((jsonPath) -> problems.put(jsonPath,"field name collision : "+jsonPath));
        dollarNames.forEach((jsonPath) -> problems.put(jsonPath,"field names cannot contain '$' : "+jsonPath));
        dotNames.forEach((jsonPath) -> problems.put(jsonPath,"field names cannot contain '.' : "+jsonPath));
        invalidIndexNames.forEach((jsonPath)-> problems.put(jsonPath,"invalid array index in dot notation : "+jsonPath));
    }

    public Map getProblems(){
        // Callers get a read-only view, not a copy.
        return Collections.unmodifiableMap(problems);
    }

    @Override
    public String toString(){
        return String.format("%s\n\n%s", this.getMessage(), problems.toString() );
    }
}
