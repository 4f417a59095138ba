/*
 * Boots ExampleApplication with MockMvc and fetches the springfox Swagger 2 JSON from /v2/api-docs
 * before each test. It then checks model names, the hints added to descriptions from registered
 * enum, dictionary and type maps, the descriptions of shared models, and required flags taken from
 * validation annotations. The helper methods only walk the parsed tree.
 */
package shz.swagger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import shz.swagger.example.ExampleApplication;

/**
 * The document served by the example application
 */
@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
class SwaggerDocumentTest {

    /**
     * A generic type is named with its type arguments in «». The nested Address keeps its
     * enclosing class, so PageInfo<Address> becomes PageInfo«ExampleApplication«Address»».
     */
    static final String PAGE = "PageInfo«ExampleApplication«Address»»";

    @Autowired
    MockMvc mockMvc;

    JsonNode doc;

    @BeforeEach
    void load() throws Exception {
        // Parsing the raw bytes lets Jackson detect the encoding itself, rather than decoding with
        // the mock response's character encoding, which would garble the Chinese model names.
        doc = new ObjectMapper().readTree(mockMvc.perform(get("/v2/api-docs")).andReturn().getResponse().getContentAsByteArray());
    }

    JsonNode properties(String model) {
        // path never returns null: a missing model gives a missing node with no fields, so the
        // helpers below yield empty results and the assertions fail on their values.
        return doc.path("definitions").path(model).path("properties");
    }

    Map<String, String> descriptions(String model) {
        Map<String, String> map = new HashMap<>();
        // A property without a description maps to the empty string, since asText of a missing
        // node is "".
        properties(model).fields().forEachRemaining(e -> map.put(e.getKey(), e.getValue().path("description").asText()));
        return map;
    }

    JsonNode listParameter(int index) {
        // In JSON Pointer, "/" inside the key "/users" is written "~1". The index is the
        // parameter's position in the GET /users operation.
        return doc.at("/paths/~1users/get/parameters/" + index);
    }

    @Test
    void modelNames() {
        // "用户" is the @ApiModel value on User and replaces the class name as the definition key.
        assertTrue(properties("用户").has("name"));
        assertEquals("#/definitions/Response«" + PAGE + "»", doc.at("/paths/~1users/get/responses/200/schema/$ref").asText());
        assertEquals("#/definitions/ExampleApplication«Address»", properties(PAGE).at("/data/items/$ref").asText());
    }

    @Test
    void iEnumClassIsString() {
        // Level is a class, not an enum, but implements IEnum, so it is documented as a bare
        // string instead of a model with a code property.
        assertEquals("{\"type\":\"string\"}", properties("用户").path("level").toString());
    }

    @Test
    void descriptionTips() {
        // Each bracketed tag in "gender [Sex] [DICT:sex] [Order:status] [Unknown]" becomes a hint
        // with its codes: [Sex] gives 枚举:【Sex】, [DICT:sex] gives 字典:【sex】 and [Order:status] gives
        // 类型:【Order:status】. [Unknown] has no registered map, so only the bare word is left.
        assertEquals("gender  枚举:【Sex】 MALE: Male, FEMALE: Female  字典:【sex】 MALE: Male, FEMALE: Female"
                + "  类型:【Order:status】 1: Paid, 2: Shipped Unknown", descriptions("用户").get("sex"));
        // The same expansion applies to an @ApiParam description and, on the next line, to an
        // @ApiOperation summary.
        assertEquals("keyword  字典:【sex】 MALE: Male, FEMALE: Female", listParameter(0).path("description").asText());
        assertEquals("save  枚举:【Sex】 MALE: Male, FEMALE: Female", doc.at("/paths/~1user/post/summary").asText());
    }

    @Test
    void sharedModels() {
        // ok appears because Response has an isOk getter, though no field backs it.
        assertEquals(Map.of("code", "状态码", "msg", "消息", "payload", "有效响应", "ok", "是否成功"), descriptions("Response«CodeValue»"));
        assertEquals(Map.of("code", "编码", "value", "值"), descriptions("CodeValue"));
        // Map equality also proves that min, max, currentFirst and currentLast are left out of the
        // PageInfo model, though PageInfo has getters for them.
        assertEquals(Map.of("page", "请求页码", "size", "分页尺寸", "total", "总行数", "pages", "总页数", "data", "分页数据",
                "current", "当前页码", "currentFirstId", "当前页第一个元素id", "currentLastId", "当前页最后一个元素id"), descriptions(PAGE));
        assertEquals("[\"page\",\"size\"]", doc.path("definitions").path(PAGE).path("required").toString());
        // The Long ids are documented as strings, not as integers.
        assertEquals("string", properties(PAGE).at("/currentFirstId/type").asText());
        assertEquals("string", properties(PAGE).at("/currentLastId/type").asText());
    }

    @Test
    void requiredFromValidation() {
        // name (@NotBlank), tags (@NotEmpty) and sex (@NotNull) are required, while remark and
        // level are not. The expected list is alphabetical, not in declaration order.
        assertEquals("[\"name\",\"sex\",\"tags\"]", doc.path("definitions").path("用户").path("required").toString());
        // keyword is declared with required = false, but its @NotBlank makes it required. page
        // comes from Query and is required through @NotNull, while sort has no constraint.
        assertEquals("keyword true", listParameter(0).path("name").asText() + " " + listParameter(0).path("required"));
        assertEquals("page true", listParameter(1).path("name").asText() + " " + listParameter(1).path("required"));
        assertEquals("sort false", listParameter(2).path("name").asText() + " " + listParameter(2).path("required"));
    }

}
