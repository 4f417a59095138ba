/*
 * Example web application that the document test boots with springfox and this library. A static
 * block registers code-value maps under the keys that bracketed tags in descriptions refer to.
 * Nested models carry validation and swagger annotations, and two endpoints use them, so the
 * generated document shows names, hints and required flags. The handlers return empty responses:
 * only their signatures shape the document.
 */
package shz.swagger.example;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import shz.core.enums.IEnum;
import shz.core.model.CodeValue;
import shz.core.model.PageInfo;
import shz.core.model.Response;
import shz.spring.translate.TranslateHandler;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * 示例应用: the host's part, a web application with springfox and this library
 */
@SpringBootApplication
@EnableSwagger2
@RestController
public class ExampleApplication {

    static {
        // The static block runs when the class is initialized, at the latest when Spring creates
        // this controller bean. LinkedHashMap keeps declaration order, so hints read MALE: Male
        // before FEMALE: Female.
        Map<String, String> sex = new LinkedHashMap<>();
        for (Sex s : Sex.values()) {
            sex.put(s.name(), s.value);
        }
        Map<String, String> status = new LinkedHashMap<>();
        status.put("1", "Paid");
        status.put("2", "Shipped");
        // The key "Sex" is the enum's simple name, which a [Sex] tag looks up. "DICT:sex" serves
        // [DICT:sex], shown as 字典:【sex】.
        TranslateHandler.getInstance().put(Sex.class.getSimpleName(), sex);
        TranslateHandler.getInstance().put("DICT:sex", sex);
        // No map is registered under "Unknown", so an [Unknown] tag stays a plain word in the
        // description.
        TranslateHandler.getInstance().put("Order:status", status);
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    public enum Sex implements IEnum {
        MALE("Male"), FEMALE("Female");

        /**
         * The label shown after each constant's name in the expanded hints.
         */
        final String value;

        Sex(String value) {
            this.value = value;
        }
    }

    /**
     * A class rather than an enum, yet documented as a plain string because it implements IEnum.
     */
    public static class Level implements IEnum {
        public String code;
    }

    public static class Address {
        private String city;

        public String getCity() {
            return city;
        }
    }

    /**
     * Bean properties: the builders read the field behind a getter and a setter
     */
    @ApiModel("用户")
    public static class User {
        /**
         * These three constraints make name, tags and sex required in the model. remark and level
         * have none and stay optional.
         */
        @NotBlank
        private String name;
        @NotEmpty
        private List<String> tags;
        @NotNull
        @ApiModelProperty("gender [Sex] [DICT:sex] [Order:status] [Unknown]")
        private Integer sex;
        private String remark;
        private Level level;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Level getLevel() {
            return level;
        }

        public void setLevel(Level level) {
            this.level = level;
        }
    }

    public static class Query {
        @NotNull
        public Integer page;
        public String sort;
    }

    /**
     * The [Sex] tag in the summary expands the same way as in a property description.
     */
    @ApiOperation("save [Sex]")
    @PostMapping("/user")
    public Response<CodeValue> save(@RequestBody User user) {
        return new Response<>();
    }

    @GetMapping("/users")
    public Response<PageInfo<Address>> list(@RequestParam(required = false) @NotBlank @ApiParam("keyword [DICT:sex]") String keyword,
                                         Query query) {
        return new Response<>();
    }

}
